/*
 * Holds one pole or zero as a type code plus real and imaginary parts, and prints it to standard
 * output.
 */
package obribex;

public class PoleZero {

	// POLE Zero Definition Variables 
	public final static int REAL_POLE	=	1;
        public final static int REAL_ZERO	=	2;
        public final static int CMPLX_POLE	=	3;
        public final static int CMPLX_ZERO	=	4;
	public final static short PLOT_TYPE_SCATTER = 1;

        /**
         * Dump prints nothing for a value outside the four codes.
         */
        public int	typeFlag; // 	REAL_POLE, REAL_ZERO, CMPLX_POLE, CMPLX_ZERO
        public double	realPart;
        public double	imagPart;
	public void Dump(){
		switch(typeFlag) {
		case REAL_POLE:
			System.out.println("Real Pole:"+realPart);
			break;
		case REAL_ZERO:
			System.out.println("Real Zero:"+realPart);
			break;
		case CMPLX_POLE:
			System.out.println("Complex Pole:"+realPart+":"+imagPart);
			break;
		case CMPLX_ZERO:
			System.out.println("Complex Zero:"+realPart+":"+imagPart);
			break;
		}
	}
}
