/*
 * Extension that returns the localized default module name from string resources.
 */
package unnamed

import android.content.Context
import com.valberex.bluetooth.R

fun Context.getDefaultModuleName(): String = getString(R.string.default_module_name)
