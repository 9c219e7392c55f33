package setting

import android.widget.CompoundButton
import com.lanlevel.ellatia.util.PrefsHolder

/** Stores the personalised-recommendation switch as "individuationSwitch" when it is toggled. */
class IndividuationSwitchListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Runs on every change of state, including a setChecked call from code that changes the
        // state, not only on user taps.
        PrefsHolder.putBoolean("individuationSwitch", isChecked)
    }
}
