/*
 * Swing action that shows the given text and passes each action event unchanged to the stored
 * callback, which is how StyledButton connects its listener.
 */
package com.midetec.installer.frame.element;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ForwardingAction extends AbstractAction {
    final ActionCallback listener;

    ForwardingAction(String text, ActionCallback listener) {
        super(text);
        this.listener = listener;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        listener.perform(event);
    }
}
