package milelix;

// Class to store X Y coordinate
public class Coordinate
{
      /**
       * Public fields default to 0.
       */
      public int x;
      public int y;

}
