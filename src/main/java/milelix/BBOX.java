package milelix;

//
//   Class to store bounding box information 
//


public class BBOX
{
        /**
         * Filled by MileLix.FindBBOX. When no block matched, ytmin stays 100000 and ybmax
         * stays 0.
         */
        public int  numberBlocks; // Number of blocks
        public int  ytmin;        // Top of bounding box
        public int  ybmax;        // Botton of bounding box
}
