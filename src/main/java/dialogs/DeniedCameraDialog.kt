/*
 * A dialog fragment with cancel and go-to-settings buttons; each button's ButtonClickHandler calls
 * back into this dialog's onCancel or onGoToSettings.
 */
package dialogs

import app.callbacks.DialogDefaults
import app.ui.BindingFragment
import app.ui.binding.TwoButtonBinding
import com.torvenix.joking.tool.prank.jokesapp.R
import util.clickSafe

class DeniedCameraDialog : BindingFragment<TwoButtonBinding>() {

    /**
     * onCancel is a val, so a host can only replace onGoToSettings; both start from the shared
     * DialogDefaults.
     */
    val onCancel: () -> Unit = DialogDefaults.deniedCancel
    var onGoToSettings: () -> Any = DialogDefaults.deniedGoToSettings

    override fun getLayoutId(): Int = R.layout.dialog_denied_camera

    override fun setupViews() {
        dialog?.window?.setBackgroundDrawableResource(R.color.dialog_background)
        binding.tvCancel.clickSafe(ButtonClickHandler(this, 0))
        binding.tvGoToSetting.clickSafe(ButtonClickHandler(this, 1))
        binding.tvGoToSetting.isSelected = true
    }
}
