/*
 * Swing action that takes its text from the constructor and hands every action event straight to
 * the callback it was built with.
 */
package com.midetec.installer.frame.element;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ListenerAction extends AbstractAction {
    final ActionCallback listener;
    ListenerAction(String text, ActionCallback listener) {
        super(text);
        this.listener = listener;
    }
    @Override
    public void actionPerformed(ActionEvent e) { listener.perform(e); }
}
