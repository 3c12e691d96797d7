package milelix;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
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
	  
	  int c;
	  int charLineCount = 0;
	  // buf doubles whenever a line fills it.
	  byte buf [] = new byte[1024];
	  String theLine = null;
	  int previous = -1;
	  try {
	      while ((c = in.read()) > -1) {
	    	  // CR and LF are dropped from the line; CR, LF or CRLF each end one line.
	    	  if (c!=10 && c!=13)  {
	    		  if (charLineCount == buf.length) buf = Arrays.copyOf(buf, 2 * buf.length);
	    		  buf[charLineCount] = (byte)c;   ++charLineCount;}
	          if (c == 13 || (c == 10 && previous != 13)) {
	        	  // The line's bytes are read as UTF-8.
	        	  theLine = new String(buf, 0, charLineCount, StandardCharsets.UTF_8);
	  			topologyLines.add(theLine);
	        	  charLineCount = 0;
	          }
	          previous = c;
	      }
	      // Text after the last line break is the last line.
	      if (charLineCount > 0) topologyLines.add(new String(buf, 0, charLineCount, StandardCharsets.UTF_8));
	      in.close();
	  }
	  catch (java.io.IOException e) {
	      e.printStackTrace();
	  }
	}
	public Vector getTopologyLinesVector( ) {
		return(topologyLines);
	}
}
