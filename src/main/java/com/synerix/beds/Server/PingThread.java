/*
 * Polls a connection's item count every five seconds and writes it to a label, turning the label
 * red and raising a "Machine full!" dialog once the count reaches 100.
 */
package com.synerix.beds.Server;

import java.awt.Color;

import javax.swing.JLabel;

public class PingThread extends Thread{
    private MachineConnection mc;
    private JLabel lab;
    private boolean warned;

    public PingThread(MachineConnection conn, JLabel label) {
        mc = conn;
        lab = label;
        warned = false;
    }

    @Override
    public void run() {
        try {
            // Each pass sleeps before polling. The loop ends once the connection's empty flag is
            // set, and an interrupt during sleep also ends the thread through the catch.
            do {
                Thread.sleep(5000);
                if(!mc.empty) {
                    int total = mc.getTotal();
                    lab.setText(total + " /100");
                    if(total>=100){
                        lab.setForeground(Color.RED);
                        // warned is never reset, so the full warning appears at most once per
                        // thread, even if the count drops and rises again.
                        if(!warned) {
                            warned = true;
                            MessageThread mt = new MessageThread("Machine full!");
                            mt.start();
                        }
                    } else {
                        // A failed poll returns -2, which shows as "-2 /100" in black.
                        lab.setForeground(Color.BLACK);
                    }
                }
            } while(!mc.empty);
        } catch (InterruptedException ex) {}
    }
}
