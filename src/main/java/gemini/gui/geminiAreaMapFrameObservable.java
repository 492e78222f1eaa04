/*
 * Marks itself changed before each notifyObservers call, so every message reaches the map frame.
 */
package gemini.gui;

import java.util.Observable;

class geminiAreaMapFrameObservable extends Observable
{
  public geminiAreaMapFrameObservable() 
  {
   super();
  }
  
  public void notifyObservers(Object message) 
  {
   setChanged();
   super.notifyObservers(message);
  }
}
