/*
 * Mirrors the agree checkbox onto the install button. The event's source is cast to
 * AbstractButton, and its selected state becomes the button's enabled state, so unchecking the box
 * disables the button again.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;

import com.midetec.installer.frame.element.ActionCallback;
import com.midetec.installer.frame.element.StyledButton;

/**
 * Enables the install button while the agree box is checked.
 */
class AgreeActionHandler implements ActionCallback {
    final TermsDialog host;
    final StyledButton installButton;

    AgreeActionHandler(TermsDialog host, StyledButton installButton) {
        this.host = host;
        this.installButton = installButton;
    }

    @Override
    public void perform(ActionEvent event) {
        // Any other kind of event source would fail this cast with a ClassCastException.
        installButton.setEnabled(((AbstractButton) event.getSource()).isSelected());
    }
}
