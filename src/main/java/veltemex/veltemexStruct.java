/*
 * Holds state shared across a session in public fields. These include a common settings object,
 * the working directory and name, a depth range with its step, a scale, a well count and a data
 * type flag. It also holds lookup lists for strata, biostrata, lithology symbols, masks, parse
 * tables and color charts.
 */
package veltemex;

import cmn.cmnStruct;

import horizon.bio.bioStratListStruct;
import horizon.strat.stratListStruct;

import lith.lithology.lithologySymbolsListStruct;

import mask.maskSymbolsListStruct;

import parse.parseColorListStruct;
import parse.parseFossilListStruct;
import parse.parsePHIListStruct;
import parse.parseRockColumnSymbolsListStruct;
import parse.parseSedStructListStruct;

import rock.color.rockColorChartListStruct;

public class veltemexStruct
{
  public cmnStruct stCMN = new cmnStruct();

  /**
   * Static constant, so every instance shares the same value.
   */
  public static final String COLORLITH = "http://maps.example/Gemini/colorlith/LithoDensityColorScale.html";

  public String sDirectory = "";
  public String sName = "";
  /**
   * Start, end and step of the depth interval, each starting at 0.0.
   */
  public double depthStart = 0.0, depthEnd = 0.0, depthStep = 0.0;

  public int iScale = 0;
  public int iWells = 0;
  /**
   * Values for iDataType, whose default of 0 equals _WELL_DATA.
   */
  public static final int _WELL_DATA = 0;
  public static final int _OUTCROP = 1;
  public int iDataType = 0;

  public int iCopy = 0;

  // TOPS
  public String sTopsName = "";
  public int iUnit = 0;

  public stratListStruct stICS = null;
  public stratListStruct stKGS = null;

  public bioStratListStruct stBio = null;
  public bioStratListStruct stKSBio = null;

  public lithologySymbolsListStruct stSymbols = null;

  /**
   * These three fields have no initializer; as object fields they start null, like the lists
   * declared with = null.
   */
  public maskSymbolsListStruct stPorosity;
  public maskSymbolsListStruct stFossils;
  public maskSymbolsListStruct stSedStruct;
  
  public parseFossilListStruct stParseFossils = null;
  public parseSedStructListStruct stParseSedStruct = null;
  public parseColorListStruct stParseColors = null;
  public parsePHIListStruct stParsePorosity = null;
  public parseRockColumnSymbolsListStruct stParseRock = null;
  
  public rockColorChartListStruct stRockColor = null;
  public rockColorChartListStruct stSoilColor = null;
}
