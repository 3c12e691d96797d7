/*
 * Holds one data point: x with either a single y or a vector of column values, tagged by dataType
 * so users know which field applies.
 */
package obribex;

import java.util.Vector;

public class iipData  {
	public double x, y;
	public Vector mc;
	public int dataType;
	public static final int IIP_DATA_TYPE_TWO_COLUMNS = 0;
	public static final int IIP_DATA_TYPE_MULTI_COLUMNS = 1;

	public iipData(double xx, double yy) {
		x = xx;
		y = yy;
		dataType = IIP_DATA_TYPE_TWO_COLUMNS;
	}

	public iipData(double xx, Vector mcData) {
		x = xx;
		// In multi-column form y is fixed at 0.0 and the values live in mc.
		y = 0.0;
		mc = mcData;
		dataType = IIP_DATA_TYPE_MULTI_COLUMNS;
	}

	public double getx() {
		return x;
	}

	public double gety() {
		return y;
	}
}
