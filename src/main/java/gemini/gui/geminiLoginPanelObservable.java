/*
 * Observable that marks itself changed on each notify, so observers always receive it.
 */
package gemini.gui;

import java.util.Observable;

class geminiLoginPanelObservable extends Observable
{
public void notifyObservers(Object ob)
 {
  setChanged();
  super.notifyObservers(ob);
 }
}
