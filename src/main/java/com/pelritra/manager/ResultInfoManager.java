/*
 * Streams a ResultInfo as three strings, a length prefix and the PDF bytes; the reader sizes its
 * buffer from that prefix.
 */
package com.pelritra.manager;

import com.pelritra.info.ResultInfo;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ResultInfoManager {
	public static boolean writeToClient(ResultInfo ri, DataOutputStream s) throws IOException
	{
		s.writeUTF(ri.status_);
		s.writeUTF(ri.message_);
		s.writeUTF(ri.stacktrace_);	
		
		s.writeInt(ri.pdfByteArraySize_);
		
		if(ri.pdfFile_ != null)
			s.write(ri.pdfFile_);
		
		return true;
	}
	
	public static boolean readFromClient(ResultInfo ri, DataInputStream s) throws IOException
	{
		ri.status_ = s.readUTF();
		ri.message_ = s.readUTF();
		ri.stacktrace_ = s.readUTF();
		ri.pdfByteArraySize_ = s.readInt();
		
		ri.pdfFile_ = new byte[ri.pdfByteArraySize_];
		
		// readFully blocks until exactly pdfByteArraySize_ bytes arrive and throws EOFException if
		// the stream ends first; a size of 0 reads nothing.
		s.readFully(ri.pdfFile_);
		
		return true;
	}
}
