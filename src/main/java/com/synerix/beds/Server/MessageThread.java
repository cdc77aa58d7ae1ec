/*
 * Shows one message dialog on its own thread, so whoever starts it is not blocked.
 */
package com.synerix.beds.Server;

import javax.swing.JOptionPane;

public class MessageThread extends Thread {
    private String msg;

    public MessageThread(String message) {
        msg = message;
    }

    @Override
    public void run() {
        JOptionPane.showMessageDialog(null, msg);
    }
}
