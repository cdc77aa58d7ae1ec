package com.synerix.beds.Server;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;

import java.awt.Color;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.border.TitledBorder;

public class ControlForm implements ActionListener{
    private JPanel outside;
    private JPanel topPanel;
    private JPanel tlPanel;
    private JLabel labList;
    private JComboBox boxConnectTo;
    private JButton butConnect;
    private JButton butRefresh;
    private JLabel labNameA;
    private JLabel labCountA;
    private JButton detailsButtonA;
    private JButton optionsButtonA;
    private JButton disconnectButtonA;
    private JButton optionsButtonB;
    private JButton disconnectButtonB;
    private JLabel labCountB;
    private JLabel labNameB;
    private JPanel trPanel;
    private JButton detailsButtonB;
    private JButton optionsButtonC;
    private JButton disconnectButtonC;
    private JLabel labCountC;
    private JLabel labNameC;
    private JPanel blPanel;
    private JButton detailsButtonC;
    private JButton optionsButtonD;
    private JButton disconnectButtonD;
    private JLabel labCountD;
    private JLabel labNameD;
    private JPanel brPanel;
    private JButton detailsButtonD;

    private int conCount = 0;
    private MachineConnection mc[] = new MachineConnection[4];
    private PingThread pt[] = new PingThread[4];

    public ControlForm() {
        $$$setupUI$$$();
        
        //Add button action listeners
        butConnect.addActionListener(this);
        butRefresh.addActionListener(this);
        detailsButtonA.addActionListener(this);
        optionsButtonA.addActionListener(this);
        disconnectButtonA.addActionListener(this);

        detailsButtonB.addActionListener(this);
        optionsButtonB.addActionListener(this);
        disconnectButtonB.addActionListener(this);

        detailsButtonC.addActionListener(this);
        optionsButtonC.addActionListener(this);
        disconnectButtonC.addActionListener(this);

        detailsButtonD.addActionListener(this);
        optionsButtonD.addActionListener(this);
        disconnectButtonD.addActionListener(this);
        updateIPList();
    }

    public static void main(String[] args) {
        JFrame frame = new JFrame("Recycling Machine Remote Control");
        frame.setContentPane(new ControlForm().outside);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.pack();
        frame.setSize(650, 450);
        frame.setVisible(true);
        
    }

    private void updateIPList(){
        Vector<String> v = HTTPHandler.getData( "http://machines.example/cgi-bin/get-ip-list.py",null );
        if(v != null && !v.isEmpty()){
            boxConnectTo.addItem("");
            for(String s : v) {
                boxConnectTo.addItem(s);
            }
        }
    }

    private int findFreeConnection(){
        for(int i=0; i<mc.length; i++) {
            if(mc[i]==null || mc[i].empty) return i;
        }
        return 4;
    }

    private JLabel getCountLab(int i) {
        switch(i) {
            case 0: return labCountA;
            case 1: return labCountB;
            case 2: return labCountC;
            case 3: return labCountD;
        }
        return null;
    }

    private JLabel getNameLab(int i) {
        switch(i) {
            case 0: return labNameA;
            case 1: return labNameB;
            case 2: return labNameC;
            case 3: return labNameD;
        }
        return null;
    }

    public int butToInt(JButton butt) {
        if(butt.equals(disconnectButtonA) || butt.equals(detailsButtonA) || butt.equals(optionsButtonA)) return 0;
        if(butt.equals(disconnectButtonB) || butt.equals(detailsButtonB) || butt.equals(optionsButtonB)) return 1;
        if(butt.equals(disconnectButtonC) || butt.equals(detailsButtonC) || butt.equals(optionsButtonC)) return 2;
        if(butt.equals(disconnectButtonD) || butt.equals(detailsButtonD) || butt.equals(optionsButtonD)) return 3;
        return -1;
    }

    private void getDetails(int conNo) {
        try {
            if(mc[conNo]==null || mc[conNo].empty) return;
            String details = mc[conNo].getDetails();
            String detailsF = "Connection #"+(conNo+1)+" contains:\r\n";
            MessageThread mt = new MessageThread(detailsF + details);
            mt.start();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    private void showOptions(int conNo) {
        try {
            if(mc[conNo]==null || mc[conNo].empty) return;
            OptionThread ot = new OptionThread(mc[conNo]);
            ot.start();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }
    
    private void disconnect(int conNo) {
        try {
            if(mc[conNo]==null || mc[conNo].empty) return;
            pt[conNo].interrupt();
            conCount--;
            mc[conNo].disconnect();
            mc[conNo].empty = true;
            getNameLab(conNo).setText("NAME");
            getCountLab(conNo).setText("COUNT /100");
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    private void connect(){
        int conNo = findFreeConnection();
        String ip = boxConnectTo.getSelectedItem() == null ? "" : boxConnectTo.getSelectedItem().toString();
        mc[conNo] = new MachineConnection(ip);

        JPasswordField pwd = new JPasswordField();
        int action = JOptionPane.showConfirmDialog(null, pwd,
                                                   "Enter Password", JOptionPane.OK_CANCEL_OPTION);
        if(action != JOptionPane.OK_OPTION) {
            mc[conNo].empty = true;
            return;
        }
        switch (mc[conNo].tryConnect(new String(pwd.getPassword()))) {
            case -1:
                JOptionPane.showMessageDialog(null, "No machine found at " + ip);
                mc[conNo].empty = true;
                return;
            //No machine at this IP
            case -2:
                JOptionPane.showMessageDialog(null, "Incorrect password");
                mc[conNo].empty = true;
                return;
            //Incorrect password
            case -3:
                JOptionPane.showMessageDialog(null, "A user is already logged into that machine");
                mc[conNo].empty = true;
                return;
            //Someone already logged in
            case -4:
                JOptionPane.showMessageDialog(null, "Unknown error encountered, please consult your system administrator");
                mc[conNo].empty = true;
                return;
            //Unknown error
            case 1:
                conCount++;
            default:
        }
        getNameLab(conNo).setText(ip);

        getCountLab(conNo).setText(mc[conNo].getTotal() + " /100");
        pt[conNo] = new PingThread(mc[conNo], getCountLab(conNo));
        pt[conNo].start();
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        // The user pressed the button
        String type = e.getActionCommand();
        //Dispatch on the button's action command.
        if(type.equals("Details")) {
            getDetails(butToInt((JButton) e.getSource()));
        } else if(type.equals("Options")) {
            showOptions(butToInt((JButton) e.getSource()));
        } else if(type.equals("Disconnect")) {
            int i = butToInt((JButton) e.getSource());
            disconnect(i);
            getCountLab(i).setForeground(Color.BLACK);
        } else if (type.equals("Connect")) {
            if(conCount<4) {
                connect();
            } else {
                JOptionPane.showMessageDialog(null, "Only four connections permitted at once");
            }
        } else if (type.equals("Refresh List")) {
            boxConnectTo.removeAllItems();
            updateIPList();
        }
    }

    /**
     * Method generated by IntelliJ IDEA GUI Designer
     * >>> IMPORTANT!! <<<
     * DO NOT edit this method OR call it in your code!
     *
     * @noinspection ALL
     */
    private void $$$setupUI$$$() {
        final JPanel panel1 = new JPanel();
        outside = panel1;
        panel1.setLayout(new GridLayoutManager(6, 5, new Insets(0, 0, 0, 0), -1, -1, false, false));
        final JPanel panel2 = new JPanel();
        topPanel = panel2;
        panel2.setLayout(new GridLayoutManager(1, 4, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel1.add(panel2, new GridConstraints(0, 0, 1, 5, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        final JLabel label1 = new JLabel();
        labList = label1;
        label1.setText("Connect To: ");
        panel2.add(label1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JComboBox comboBox1 = new JComboBox();
        boxConnectTo = comboBox1;
        comboBox1.setEditable(true);
        panel2.add(comboBox1, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JButton button1 = new JButton();
        butConnect = button1;
        button1.setText("Connect");
        panel2.add(button1, new GridConstraints(0, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JButton button2 = new JButton();
        butRefresh = button2;
        button2.setText("Refresh List");
        panel2.add(button2, new GridConstraints(0, 3, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final Spacer spacer1 = new Spacer();
        panel1.add(spacer1, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, 1, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
        final JPanel panel3 = new JPanel();
        tlPanel = panel3;
        panel3.setLayout(new GridLayoutManager(3, 3, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel1.add(panel3, new GridConstraints(2, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, 7, 7, null, null, null, 0, true));
        panel3.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(-10066330)), "Connection #1", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
        final JLabel label2 = new JLabel();
        labNameA = label2;
        label2.setText("NAME");
        panel3.add(label2, new GridConstraints(0, 0, 1, 3, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label3 = new JLabel();
        labCountA = label3;
        label3.setText("COUNT / 100");
        panel3.add(label3, new GridConstraints(1, 0, 1, 3, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JButton button3 = new JButton();
        detailsButtonA = button3;
        button3.setText("Details");
        panel3.add(button3, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_SOUTHWEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JButton button4 = new JButton();
        optionsButtonA = button4;
        button4.setText("Options");
        panel3.add(button4, new GridConstraints(2, 1, 1, 1, GridConstraints.ANCHOR_SOUTH, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JButton button5 = new JButton();
        disconnectButtonA = button5;
        button5.setText("Disconnect");
        panel3.add(button5, new GridConstraints(2, 2, 1, 1, GridConstraints.ANCHOR_SOUTHEAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final Spacer spacer2 = new Spacer();
        panel1.add(spacer2, new GridConstraints(2, 4, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, 1, null, null, null));
        final Spacer spacer3 = new Spacer();
        panel1.add(spacer3, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, 1, null, null, null));
        final Spacer spacer4 = new Spacer();
        panel1.add(spacer4, new GridConstraints(3, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, 1, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
        final Spacer spacer5 = new Spacer();
        panel1.add(spacer5, new GridConstraints(3, 3, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, 1, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
        final Spacer spacer6 = new Spacer();
        panel1.add(spacer6, new GridConstraints(1, 3, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, 1, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
        final Spacer spacer7 = new Spacer();
        panel1.add(spacer7, new GridConstraints(5, 3, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, 1, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
        final Spacer spacer8 = new Spacer();
        panel1.add(spacer8, new GridConstraints(5, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, 1, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
        final JPanel panel4 = new JPanel();
        trPanel = panel4;
        panel4.setLayout(new GridLayoutManager(3, 3, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel1.add(panel4, new GridConstraints(2, 3, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, 7, 7, null, null, null, 0, true));
        panel4.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(-10066330)), "Connection #2", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
        final JLabel label4 = new JLabel();
        labNameB = label4;
        label4.setText("NAME");
        panel4.add(label4, new GridConstraints(0, 0, 1, 3, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label5 = new JLabel();
        labCountB = label5;
        label5.setText("COUNT / 100");
        panel4.add(label5, new GridConstraints(1, 0, 1, 3, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JButton button6 = new JButton();
        detailsButtonB = button6;
        button6.setText("Details");
        panel4.add(button6, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_SOUTHWEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JButton button7 = new JButton();
        optionsButtonB = button7;
        button7.setText("Options");
        panel4.add(button7, new GridConstraints(2, 1, 1, 1, GridConstraints.ANCHOR_SOUTH, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JButton button8 = new JButton();
        disconnectButtonB = button8;
        button8.setText("Disconnect");
        panel4.add(button8, new GridConstraints(2, 2, 1, 1, GridConstraints.ANCHOR_SOUTHEAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JPanel panel5 = new JPanel();
        blPanel = panel5;
        panel5.setLayout(new GridLayoutManager(3, 3, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel1.add(panel5, new GridConstraints(4, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, 7, 7, null, null, null, 0, true));
        panel5.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(-10066330)), "Connection #3", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
        final JLabel label6 = new JLabel();
        labNameC = label6;
        label6.setText("NAME");
        panel5.add(label6, new GridConstraints(0, 0, 1, 3, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label7 = new JLabel();
        labCountC = label7;
        label7.setText("COUNT / 100");
        panel5.add(label7, new GridConstraints(1, 0, 1, 3, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JButton button9 = new JButton();
        detailsButtonC = button9;
        button9.setText("Details");
        panel5.add(button9, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_SOUTHWEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JButton button10 = new JButton();
        optionsButtonC = button10;
        button10.setText("Options");
        panel5.add(button10, new GridConstraints(2, 1, 1, 1, GridConstraints.ANCHOR_SOUTH, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JButton button11 = new JButton();
        disconnectButtonC = button11;
        button11.setText("Disconnect");
        panel5.add(button11, new GridConstraints(2, 2, 1, 1, GridConstraints.ANCHOR_SOUTHEAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JPanel panel6 = new JPanel();
        brPanel = panel6;
        panel6.setLayout(new GridLayoutManager(3, 3, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel1.add(panel6, new GridConstraints(4, 3, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, 7, 7, null, null, null, 0, true));
        panel6.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(-10066330)), "Connection #4", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
        final JLabel label8 = new JLabel();
        labNameD = label8;
        label8.setText("NAME");
        panel6.add(label8, new GridConstraints(0, 0, 1, 3, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label9 = new JLabel();
        labCountD = label9;
        label9.setText("COUNT / 100");
        panel6.add(label9, new GridConstraints(1, 0, 1, 3, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JButton button12 = new JButton();
        detailsButtonD = button12;
        button12.setText("Details");
        panel6.add(button12, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_SOUTHWEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JButton button13 = new JButton();
        optionsButtonD = button13;
        button13.setText("Options");
        panel6.add(button13, new GridConstraints(2, 1, 1, 1, GridConstraints.ANCHOR_SOUTH, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JButton button14 = new JButton();
        disconnectButtonD = button14;
        button14.setText("Disconnect");
        panel6.add(button14, new GridConstraints(2, 2, 1, 1, GridConstraints.ANCHOR_SOUTHEAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final Spacer spacer9 = new Spacer();
        panel1.add(spacer9, new GridConstraints(2, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, 1, null, null, null));
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        return outside;
    }
}
