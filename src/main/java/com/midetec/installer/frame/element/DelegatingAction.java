/*
 * Swing action with a fixed label and icon that hands each fired event unchanged to one callback.
 */
package com.midetec.installer.frame.element;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class DelegatingAction extends AbstractAction {
    final ActionCallback handler;

    DelegatingAction(final String name, final Icon icon, final ActionCallback handler) {
        super(name, icon);

        this.handler = handler;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        // A null handler is not caught at construction and fails here on first firing.
        handler.perform(e);
    }
}
