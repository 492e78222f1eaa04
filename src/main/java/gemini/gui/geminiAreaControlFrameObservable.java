/*
 * Marks itself changed before each notifyObservers call, so every message reaches the control
 * frame.
 */
package gemini.gui;

import java.util.Observable;

class geminiAreaControlFrameObservable extends Observable
{
    public geminiAreaControlFrameObservable() 
    {
	 super();
    }
	 
    public void notifyObservers(Object message) 
    {
        setChanged();
        super.notifyObservers(message);
    }
}
