/*
 * Callback that receives the action event when a styled control is activated.
 */
package com.midetec.installer.frame.element;

import java.awt.event.ActionEvent;

public interface ActionCallback {
    void perform(ActionEvent event);
}
