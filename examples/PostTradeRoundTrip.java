/*
 * Builds a basket from the command line, writes it with BasketInfoManager into an in-memory
 * buffer, then reads it back the way a server would and prints it sorted by name. It then answers
 * with a ResultInfo that carries the bytes of the report file, and that answer makes the same
 * write-then-read trip through ResultInfoManager. Both exchanges pass only through byte arrays,
 * and the Routes constants appear only in the printed line. args[0] is the report file, and each
 * later argument has the form NAME:B|S:SHARES:MARKET.
 */
import com.pelritra.info.BasketInfo;
import com.pelritra.info.MarketInfo;
import com.pelritra.info.ResultInfo;
import com.pelritra.info.SymbolInfo;
import com.pelritra.manager.BasketInfoManager;
import com.pelritra.manager.ResultInfoManager;
import com.pelritra.utils.Routes;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

// Usage: java -cp target/classes examples/PostTradeRoundTrip.java REPORT_FILE NAME:B|S:SHARES:MARKET ...
public class PostTradeRoundTrip {
	public static void main(String[] args) throws Exception
	{
		// The client's part: a basket with one symbol and one market per argument.
		BasketInfo bi = new BasketInfo();
		bi.strBasketID_ = "basket-1";
		bi.strUser_ = "trader";
		bi.strBenchMarkZero_ = "Arrival";
		bi.strBenchMarkOne_ = "Close";
		bi.strBenchMarkTwo_ = "Open";
		bi.strBenchMarkThree_ = "Vwap";
		bi.strBenchMarkFour_ = "Last";
		bi.strFooter_ = "Post-trade report";

		// The loop starts at 1 because args[0] is the report path, which is read after the basket
		// is received.
		for(int i = 1; i < args.length; i++)
		{
			// For example, "RY:B:500:TSX" becomes a buy of 500 RY with one TSX market of 500
			// shares. An argument with fewer than four parts throws
			// ArrayIndexOutOfBoundsException, and non-numeric shares throw NumberFormatException.
			String[] parts = args[i].split(":");
			SymbolInfo si = new SymbolInfo();
			si.strName_ = parts[0];
			// Only an exact "B" means buy, so "S", "b" or any other text counts as a sell.
			si.bBuy_ = parts[1].equals("B");
			si.nTargetShares_ = Integer.parseInt(parts[2]);
			MarketInfo mi = new MarketInfo();
			mi.marketName = parts[3];
			// The symbol's one market gets all of its target shares.
			mi.shares = si.nTargetShares_;
			si.lMarkets.add(mi);
			bi.lSymbols.add(si);
		}

		ByteArrayOutputStream request = new ByteArrayOutputStream();
		BasketInfoManager.writeToClient(bi, new DataOutputStream(request));
		System.out.println("Message to " + Routes.EXCHANGE_NAME_POSTTRADE + " / " + Routes.ROUTING_NAME_POSTTRADE + ": " + request.size() + " bytes");

		// The server's part: read the basket back and answer with the report.
		BasketInfo received = new BasketInfo();
		// A fresh BasketInfo is filled from exactly the bytes written above.
		BasketInfoManager.readFromClient(received, new DataInputStream(new ByteArrayInputStream(request.toByteArray())));
		// Sorting happens after receipt, so symbols print by name rather than in argument order.
		received.sortSymbolInfoByName();
		System.out.println("Basket " + received.strBasketID_ + " of " + received.strUser_ + ":");
		for(SymbolInfo si: received.lSymbols)
		{
			System.out.print("  " + si.strName_ + " " + (si.bBuy_ ? "buy" : "sell") + " " + si.nTargetShares_);
			for(MarketInfo mi: si.lMarkets)
				System.out.print(" " + mi.marketName + "=" + mi.shares);
			System.out.println();
		}

		ResultInfo ri = new ResultInfo();
		ri.status_ = ResultInfo.STATUS_COMPLETE;
		ri.message_ = "Report for " + received.lSymbols.size() + " symbols";
		// The whole report file is read into memory, and a missing file throws here.
		ri.pdfFile_ = Files.readAllBytes(Paths.get(args[0]));
		// The size field is kept equal to the array length so that the writer gets both.
		ri.pdfByteArraySize_ = ri.pdfFile_.length;

		ByteArrayOutputStream answer = new ByteArrayOutputStream();
		ResultInfoManager.writeToClient(ri, new DataOutputStream(answer));

		ResultInfo result = new ResultInfo();
		ResultInfoManager.readFromClient(result, new DataInputStream(new ByteArrayInputStream(answer.toByteArray())));
		// The PDF length printed here comes from the decoded copy, not from the array that was
		// sent.
		System.out.println("Result: " + result.status_ + ", " + result.message_ + ", " + result.pdfFile_.length + " PDF bytes");
	}
}
