/*
 * Reads a text file of zeros and poles into pz as PoleZero objects, prints them, and draws them on
 * an IIP surface: crosses for poles, circles for zeros. ReadPoleZero must run before
 * DumpPoleZeroes or PzDraw, because pz is null until then. setIIP must run before any drawing,
 * because DrawPoleZero takes its Graphics and coordinate mapping from that object. A complex entry
 * is drawn together with its mirror image across the real axis.
 */
package obribex;

import java.awt.Graphics;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PoleZeroGraph {
	public Vector pz;
	private IIP iip;

	/**
	 * POLE and ZERO pick the glyph in DrawPoleZero. They are separate from the four type codes,
	 * which use the same values as PoleZero's constants.
	 */
	static final int POLE	=	1;
	static final int ZERO	=	2;
	// POLE Zero Definition Variables
	static final public int REAL_POLE	=	1;
	static final public int REAL_ZERO	=	2;
	static final public int CMPLX_POLE	=	3;
	static final public int CMPLX_ZERO	=	4;

	/**
	 * These are half the glyph size in pixels, so each marker covers an 8 by 8 box centred on the
	 * point.
	 */
	static final public int DX		=	4;
	static final public int DY		=	4;

	public void setIIP(IIP iip){
		this.iip = iip;
	}

	/**
	 * Format: lines starting with '#' and blank lines are skipped; the first other line is
	 * "numberZeroes numberPoles"; each later line is "real imag", zeros first, then poles. Lines
	 * past both counts are ignored. A file that can't be read, or a line short of a number, leaves
	 * pz empty.
	 */
	public void ReadPoleZero(String fileName) {
		int k;
		int numberOfColumns = 1;
		int numberZeroes, numberPoles;
		int polesCount, zeroesCount;
		double[] zeroesReal_A;
		double[] zeroesImag_A;
		double[] polesReal_A;
		double[] polesImag_A;

		numberZeroes = 0;
		numberPoles = 0;
		polesCount = 0;
		zeroesCount = 0;
		// These size-10 arrays only hold the place until the header line replaces them with arrays
		// sized from its counts. If reading fails before that, both counts stay 0, so the arrays
		// are never indexed.
		zeroesReal_A = new double[10];
		zeroesImag_A = new double[10];
		polesReal_A = new double[10];
		polesImag_A = new double[10];
		for (k = 0; k < 10; k++) {
			zeroesReal_A[k] = 0.;
			zeroesImag_A[k] = 0.;
			polesReal_A[k] = 0.;
			polesImag_A[k] = 0.;
		}
		Vector<iipData> data = new Vector<iipData>(200);
		try (DataInputStream in = new DataInputStream(new FileInputStream(fileName))) {
			String str;
			boolean columnsDeterminedFlag = false;
			k = 0;
			while ((str = in.readLine()) != null) {
				// lines starting with '#' are comments
        			Pattern pattern = Pattern.compile("^#");
				Matcher matcher = pattern.matcher(str);
				boolean found = false;
				while (matcher.find()){ found = true; }
				if (!found && str.trim().length() > 0){
					StringTokenizer parser = new StringTokenizer(str);
					numberOfColumns = parser.countTokens();
					columnsDeterminedFlag = true;
					// k counts non-comment, non-blank lines, so k == 0 is always the header.
					if (k == 0) {
						numberZeroes = new Integer(parser.nextToken()).intValue();
						numberPoles = new Integer(parser.nextToken()).intValue();
						polesReal_A = new double[numberPoles];
						polesImag_A = new double[numberPoles];
						zeroesReal_A = new double[numberZeroes];
						zeroesImag_A = new double[numberZeroes];
						polesCount = 0;
						zeroesCount = 0;
					} else {
						// Zeros come first, so k - 1 equals zeroesCount here. With header "2 3",
						// lines k = 1 and 2 fill zeros 0 and 1, and lines k = 3 to 5 fill poles k
						// - 1 - 2, that is 0 to 2.
						if (zeroesCount < numberZeroes) {
							zeroesReal_A[k - 1] = new Double(parser.nextToken()).doubleValue();
							zeroesImag_A[k - 1] = new Double(parser.nextToken()).doubleValue();
							zeroesCount = zeroesCount + 1;
						} else if (polesCount < numberPoles) {
							// If the file has fewer data lines than the header counts, the
							// remaining entries keep the 0.0 defaults of new arrays. They then
							// become real zeros or poles at the origin.
							polesReal_A[k - 1 - numberZeroes] = new Double(parser.nextToken()).doubleValue();
							polesImag_A[k - 1 - numberZeroes] = 
								   new Double(parser.nextToken()).doubleValue();
							polesCount = polesCount + 1;
						}
					}
					k = k + 1;
				}
			}
		} catch (IOException | NoSuchElementException | NumberFormatException e) {
			e.printStackTrace();
			numberZeroes = 0;
			numberPoles = 0;
		}
		// An entry counts as real only if its imaginary part is exactly 0.0. "-1 0" gives
		// REAL_ZERO at -1, while "-1 2" gives CMPLX_ZERO with parts -1 and 2.
		pz = new Vector<PoleZero>(numberZeroes + numberPoles);
		for (int i = 0; i < numberZeroes; i++) {
			PoleZero pzObj = new PoleZero();
			if (zeroesImag_A[i] == 0.) {
				pzObj.typeFlag = REAL_ZERO;
				pzObj.realPart = zeroesReal_A[i];
				pzObj.imagPart = 0.;
			} else {
				pzObj.typeFlag = CMPLX_ZERO;
				pzObj.realPart = zeroesReal_A[i];
				pzObj.imagPart = zeroesImag_A[i];
			}
			pz.addElement(pzObj);
		}
		for (int i = 0; i < numberPoles; i++) {
			PoleZero pzObj = new PoleZero();
			if (polesImag_A[i] == 0.) {
				pzObj.typeFlag = REAL_POLE;
				pzObj.realPart = polesReal_A[i];
				pzObj.imagPart = 0.;
			} else {
				pzObj.typeFlag = CMPLX_POLE;
				pzObj.realPart = polesReal_A[i];
				pzObj.imagPart = polesImag_A[i];
			}
			pz.addElement(pzObj);
		}
		DumpPoleZeroes();
	}
	public void DumpPoleZeroes(){
		int k;
		k = pz.size();
		System.out.println("\n\n+++++++++   DUMPING Pole Zeros    ++++++++++");
		for (int i = 0; i < k; i++) {
			PoleZero pzObj = (PoleZero) pz.elementAt(i);
			pzObj.Dump();
		}
		System.out.println("+++++++++   Done DUMPING    ++++++++++");
	}
	/**
	 * Complex entries are drawn twice, at y and -y, so the file lists one member of each conjugate
	 * pair. For example, -1+2i produces markers at (-1, 2) and (-1, -2).
	 */
	public void PzDraw(){
		double x, y;
		int k;
		k = pz.size();
		System.out.println("\n\n+++++++++   DUMPING Pole Zeros    ++++++++++");
		for (int i = 0; i < k; i++) {
			PoleZero pzObj = (PoleZero) pz.elementAt(i);
			switch(pzObj.typeFlag) {
			case REAL_POLE:
				x = pzObj.realPart;
				y = pzObj.imagPart;
				DrawPoleZero(POLE, x, y);
				break;
			case REAL_ZERO:
				x = pzObj.realPart;
				y = pzObj.imagPart;
				DrawPoleZero(ZERO, x, y);
				break;
			case CMPLX_POLE:
				x = pzObj.realPart;
				y = pzObj.imagPart;
				DrawPoleZero(POLE, x, y);
				DrawPoleZero(POLE, x, -y);
				break;
			case CMPLX_ZERO:
				x = pzObj.realPart;
				y = pzObj.imagPart;
				DrawPoleZero(ZERO, x, y);
				DrawPoleZero(ZERO, x, -y);
				break;
			}
		}
	}
	public void DrawPoleZero(int type, double x, double y){
		int xx, yy;
		// Each call takes a fresh Graphics from iip and disposes it at the end. The glyph is
		// painted straight onto the component, outside any paint method.
		Graphics g = iip.getGraphics();
        	// The world coordinates are converted to device pixels through iip before drawing.
        	xx = iip.IIPwToDevx(x);
        	yy = iip.IIPwToDevy(y);
		switch(type) {
		case POLE:
			// The two diagonals cross at the point. With DX = DY = 4 they run from (xx-4, yy+4) to
			// (xx+4, yy-4) and from (xx-4, yy-4) to (xx+4, yy+4).
			g.drawLine(xx-DX, yy+DY, xx+DX, yy-DY);
			g.drawLine(xx-DX, yy-DY, xx+DX, yy+DY);
			break;
		case ZERO:
			// The oval's 8 by 8 bounding box starts 4 pixels up and left of the point, so the
			// circle is centred on it with radius 4.
			g.drawOval(xx-DX,yy-DY,2*DX,2*DY);
			break;
		}
		g.dispose();
	}

}
