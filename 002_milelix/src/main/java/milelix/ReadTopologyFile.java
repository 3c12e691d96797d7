package milelix;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public class ReadTopologyFile {
	public ReadTopologyFile() {
		}
	public Vector topologyLines = new Vector(500);
	/**
	 * Counts one word per run of whitespace characters, then closes the stream.
	 */
	public static void wordCount(InputStream in) {
		  int bytecount = 0;
		  int wordcount = 0;
		  int linecount = 0;
		  int c;
		  try {
		      boolean newspace = true;
		      while ((c = in.read()) > -1) {
		          ++bytecount;
		          if (c == 10 || c == 13) ++linecount;

		          if (Character.isWhitespace((char) c)) {
		              if (newspace) {
		                  ++wordcount;
		                  newspace = false;
		              }
		          } else {
		              newspace = true;
		          }
		      }
		      in.close();
		  }
		  catch (java.io.IOException e) {
		      e.printStackTrace();
		  }
	}	
	public void ReadFile(InputStream in){
	  
	  int bytecount = 0;
	  int wordcount = 0;
	  int linecount = 0;
	  int c;
	  int charLineCount = 0;
	  // A line of 1024 bytes or more overruns buf and throws ArrayIndexOutOfBoundsException, which
	  // the IOException handler does not catch.
	  byte buf [] = new byte[1024];
	  char bufc[] = new char[1024];
	  String theLine = null;
	  for (int k =0 ; k < 1024; k++) bufc[k] = 0;
	  try {
	      boolean newspace = true;
	      while ((c = in.read()) > -1) {
	    	  // LF is dropped but CR is kept in the line, so CRLF input gives lines ending in CR,
	    	  // each followed by an empty line.
	    	  if (c!=10)  {buf[charLineCount] = (byte)c;   ++bytecount; ++charLineCount;}
	          if (c == 10 || c == 13) {
	        	  for (int i = 0; i < charLineCount; i++ ) {
	        		  bufc[i] = (char)buf[i];
	        	  }
	        	  bufc[charLineCount] = 0;
	        	  theLine = new String(bufc);
	  			theLine = theLine.substring(0,Math.min(charLineCount, 1024));
	  			topologyLines.add(theLine);
	  			for (int k =0 ; k < 1024; k++) bufc[k] = 0;
	        	  ++linecount;
	        	  charLineCount = 0;
	          }
	          if (Character.isWhitespace((char) c)) {
	              if (newspace) {
	                  ++wordcount;
	                  newspace = false;
	              }
	          } else {
	              newspace = true;
	          }
	          
	      }
	      // Text after the last line break is never added to topologyLines.
	      in.close();
	  }
	  catch (java.io.IOException e) {
	      e.printStackTrace();
	  }
	}
	public Vector getToplogyLinesVector( ) {
		return(topologyLines);
	}
}
