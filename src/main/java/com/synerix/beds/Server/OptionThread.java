/*
 * Runs the per-connection options menu on a separate thread. A three-button dialog either empties
 * the machine or lists its customer feedback, both through the MachineConnection passed in.
 */
package com.synerix.beds.Server;

import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class OptionThread extends Thread {
    private MachineConnection mc;

    public OptionThread(MachineConnection con) {
        mc = con;
    }

    @Override
    public void run() {
        String[] values = {"Empty Machine", "View Customer Feedback", "Cancel"};
        int n = JOptionPane.showOptionDialog(null,
                                             "",
                                             "Additional functions",
                                             JOptionPane.YES_NO_CANCEL_OPTION,
                                             JOptionPane.QUESTION_MESSAGE,
                                             null,
                                             values,
                                             values[2]);
        // The returned index matches the values array: 0 empties and 1 shows feedback. Cancel (2),
        // or closing the dialog (-1), falls to default and does nothing.
        switch(n) {
            case 0:
            emptyMachine();
            break;
            case 1:
            getFeedback();
            break;
            default:
        }
    }

    private void emptyMachine() {
        mc.emptyMachine();
    }

    private void getFeedback() {
        Vector<String> feedback = mc.getFeedback();
        JTextArea ta = new JTextArea();
        ta.setEditable(false);
        // If fetching fails, MachineConnection returns a one-line error entry, so that text is
        // listed instead.
        if(!feedback.isEmpty()){
            int i=1;
            for(final String s : feedback) {
                // Entries are numbered from 1: two items produce "1: first" and "2: second", each
                // followed by blank lines.
                ta.append(i+": " + s + "\n\r\n\r");
                i++;
            }
        }
        JScrollPane sp = new JScrollPane(ta);
        JOptionPane.showMessageDialog(null, sp, "Customer Feedback", JOptionPane.INFORMATION_MESSAGE);
    }
}
