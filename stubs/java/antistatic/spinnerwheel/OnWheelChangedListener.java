// Replacement for the android-spinnerwheel library (antistatic.spinnerwheel; not served): only the members the app calls.
package antistatic.spinnerwheel;

public interface OnWheelChangedListener {

    void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
