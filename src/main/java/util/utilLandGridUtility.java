/*
 * Copies, moves and joins land-grid lists. copyList makes a deep copy, transfer copies and then
 * empties the source, and addCounty joins two lists into a new one whose cells are shared with its
 * inputs.
 */
package util;

public class utilLandGridUtility
{
  //*****************************************************************************
  public static utilLandGridListStruct copyList(utilLandGridListStruct stOld)
  {
    utilLandGridListStruct stNew = null;

    if(stOld != null)
    {
      stNew        = new utilLandGridListStruct();
      stNew.iCount = stOld.iCount;
      // The copy is sized by iCount, not by stItem.length, so the source must hold at least iCount
      // non-null cells, each with non-null corner arrays.
      stNew.stItem = new utilLandGridStruct[stOld.iCount];
      for(int i=0; i<stOld.iCount; i++)
      {
        utilLandGridStruct st = new utilLandGridStruct();
        st.sLabel     = new String(stOld.stItem[i].sLabel);
        st.iTotal     = stOld.stItem[i].iTotal;
        // clone() gives the new cell its own corner arrays, so later edits to the source leave the
        // copy unchanged.
        st.dLatitude  = stOld.stItem[i].dLatitude.clone();
        st.dLongitude = stOld.stItem[i].dLongitude.clone();
        stNew.stItem[i] = st;
      }
    }

    return (stNew);
  }

  //*****************************************************************************
  // a copy, the source deleted
  public static utilLandGridListStruct transfer(utilLandGridListStruct stOld)
  {
    // The copy must come first, because delete() nulls the source's cells and a later copy would
    // find none.
    utilLandGridListStruct stNew = copyList(stOld);

    if(stOld != null)
      stOld.delete();

    return (stNew);
  }

  //*****************************************************************************
  // stList with the cells of stAdd after its own; stList may be null
  public static utilLandGridListStruct addCounty(utilLandGridListStruct stList,
                                                 utilLandGridListStruct stAdd)
  {
    utilLandGridListStruct stNew = new utilLandGridListStruct();
    int iOld = (stList != null) ? stList.iCount : 0;
    int iAdd = (stAdd  != null) ? stAdd.iCount  : 0;

    stNew.iCount = iOld + iAdd;
    stNew.stItem = new utilLandGridStruct[stNew.iCount];
    // Only references are copied, so the cells stay shared with the inputs: lists of 36 and 36
    // cells give 72, with stAdd's cells after stList's.
    if(iOld > 0) System.arraycopy(stList.stItem, 0, stNew.stItem, 0,    iOld);
    if(iAdd > 0) System.arraycopy(stAdd.stItem,  0, stNew.stItem, iOld, iAdd);

    return (stNew);
  }
}
