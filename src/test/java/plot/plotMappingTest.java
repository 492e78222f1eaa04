/*
 * Exercises plotMapping and plotColor with no server involved. A colour grid is painted into an
 * image and sampled at fixed pixels, and mouse moves are checked for the text they put in the
 * JTextField. plotColor is tested on its continuous blue-to-red scale and on manual value ranges.
 * oneWell builds the shared struct, which the map tests extend with grid data.
 */
package plot;

import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JTextField;

import org.junit.Test;

public class plotMappingTest
{
  /**
   * Packs the colour for a value as 0xRRGGBB; computeColor is given _STEPS minus the step from
   * convertDataToColor, and that inversion is what makes the minimum come out blue in the
   * assertions.
   */
  private static int rgb(plotColor p, double dValue)
  {
    p.computeColor(plotColor._STEPS - p.convertDataToColor(dValue));
    return (p.getRed() << 16) | (p.getGreen() << 8) | p.getBlue();
  }

  // a map of "Porosity" over 0..10 x 0..10 with the well Schmidt 1 at 5, 5
  private static plotMappingStruct oneWell()
  {
    plotMappingStruct st = new plotMappingStruct();
    st.sValue   = "Porosity";
    st.iTotalWells = 1;
    // One well at the centre of the 0..10 extent, which the mouse tests expect at pixel (150, 150)
    // of the 300-pixel map.
    st.dX = new double[] { 5 };    st.dY = new double[] { 5 };    st.dZ = new double[] { 0 };
    st.iTriangle = new int[] { 0 };  st.status = new String[] { "OIL" };
    st.sAPI = new String[] { "15-051-00101" };  st.sLease = new String[] { "Schmidt" };
    st.sWell = new String[] { "1" };
    st.dXMin = 0;  st.dXMax = 10;  st.dYMin = 0;  st.dYMax = 10;
    return st;
  }

  @Test
  public void colourMap_fillsTheCellsDrawsTheScaleAndShowsTheValue()
  {
    plotMappingStruct st = oneWell();
    st.iRows    = 3;
    st.iColumns = 3;
    // Values from 0 to 8, so 0 is the minimum and 4 is the middle of the colour range.
    st.data     = new double[][] { { 0, 1, 2 }, { 3, 4, 5 }, { 6, 7, 8 } };

    JTextField txt = new JTextField();
    plotMapping map = new plotMapping(st, 300, 300, txt);
    // The image is wider than the 300-pixel map so that the colour scale, sampled at x = 375, fits
    // to the right of the map.
    BufferedImage img = new BufferedImage(500, 300, BufferedImage.TYPE_INT_RGB);
    map.paint(img.getGraphics());

    assertEquals(0x0000FF, img.getRGB(75, 225) & 0xFFFFFF);     // data[0][0], the minimum
    assertEquals(0x7FFF80, img.getRGB(225, 75) & 0xFFFFFF);     // data[1][1], the middle
    // The mask drops green, so only the red and blue ends of the scale are compared.
    assertEquals(0x0000FF, img.getRGB(375, 299) & 0xFF00FF);    // scale bottom: blue
    assertEquals(0xFF0000, img.getRGB(375, 52) & 0xFF00FF);     // scale top: red
    assertEquals(0xC0C0C0, img.getRGB(150, 200) & 0xFFFFFF);    // grid line

    // A move over a grid cell away from the well shows the value name and that cell's value.
    map.dispatchEvent(new MouseEvent(map, MouseEvent.MOUSE_MOVED, 0, 0, 225, 75, 0, false));
    assertEquals("Porosity: 4.0", txt.getText());
    // A move at the well's position shows its API, lease and well number instead of a cell value.
    map.dispatchEvent(new MouseEvent(map, MouseEvent.MOUSE_MOVED, 0, 0, 150, 150, 0, false));
    assertEquals("15-051-00101  Schmidt 1", txt.getText());
  }

  @Test
  public void colourMap_withoutAGridOrWithMoreCellsThanPixels_paintsAndReadsTheMap()
  {
    // No rows, columns or data are set, so the map has a well but no grid, and painting and
    // reading the well must still work.
    plotMappingStruct st = oneWell();

    JTextField txt = new JTextField();
    plotMapping map = new plotMapping(st, 300, 300, txt);            // wells, no grid
    map.paint(new BufferedImage(500, 300, BufferedImage.TYPE_INT_RGB).getGraphics());
    map.dispatchEvent(new MouseEvent(map, MouseEvent.MOUSE_MOVED, 0, 0, 150, 150, 0, false));
    assertEquals("15-051-00101  Schmidt 1", txt.getText());

    // 200 rows over 300 pixels means rows do not fall on whole pixels.
    st.iRows    = 200;                                                // 200 cells on 300 pixels
    st.iColumns = 2;
    st.data     = new double[200][2];
    // This is the only cell holding 7, so the expected 7.0 shows which cell the point (250, 250)
    // maps to, even though nothing is painted first.
    st.data[199][0] = 7;
    map = new plotMapping(st, 300, 300, txt);
    map.dispatchEvent(new MouseEvent(map, MouseEvent.MOUSE_MOVED, 0, 0, 250, 250, 0, false));
    assertEquals("Porosity: 7.0", txt.getText());
  }

  @Test
  public void plotColor_scaleRunsFromBlueAtTheMinimumToRedAtTheMaximum()
  {
    plotColor p = new plotColor(5, 10.0, 20.0, 0, 0, 100, 100);
    assertEquals(0x0000FF, rgb(p, 10.0));
    assertEquals(0x0000FF, rgb(p, 5.0));        // below the scale
    // 16.67 lies two thirds of the way up 10..20 and is expected to give yellow, between the blue
    // and red ends.
    assertEquals(0xFFFF00, rgb(p, 16.67));
    assertEquals(0xFF0000, rgb(p, 20.0));
  }

  @Test
  public void plotColor_manualRangesGiveTheColourOfTheRangeHoldingTheValue()
  {
    plotColor p = new plotColor(5, 0.0, 1.0, 0, 0, 100, 100);
    // With type 1 the colour is expected to come from the manual ranges set next, not from the
    // 0..1 scale.
    p.setType(1);
    // Parallel arrays of minimum, maximum and RGB for each range, listed from the highest range
    // down: range i runs from the minimum at i to the maximum at i.
    p.setManualData(new double[] { 40, 30, 20, 10, 0 }, new double[] { 50, 40, 30, 20, 10 },
                    new int[][] { { 255, 0, 0 }, { 0, 255, 0 }, { 0, 0, 255 }, { 9, 9, 9 }, { 1, 2, 3 } });
    assertEquals(0xFF0000, rgb(p, 45));
    // 25 lies in the range 20..30, the third range, so the result is blue.
    assertEquals(0x0000FF, rgb(p, 25));
    // 2 lies in 0..10, the last range.
    assertEquals(0x010203, rgb(p, 2));
    assertEquals(0x010203, rgb(p, -7));         // below every range: the lowest
  }
}
