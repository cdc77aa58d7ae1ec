/*
 * These tests start a PingThread that polls a MachineConnection and writes the total into a label.
 * The first test checks the "N /100" text and the colour: red at 100, black below it. The second
 * test checks that successive polls run at the same stack depth, so polling loops instead of
 * recursing. Both tests wait at most 15 seconds and then interrupt the threads.
 */
package com.synerix.beds.Server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class PingThreadTest {
    /**
     * The helper must log in before starting the thread, so the thread polls a connected session.
     */
    private PingThread ping(String address, JLabel label) {
        MachineConnection mc = new MachineConnection(address);
        assertEquals(1, mc.tryConnect("secret"));
        PingThread pt = new PingThread(mc, label);
        pt.start();
        return pt;
    }

    @Test
    void countTurnsRedAtOneHundredAndStaysBlackBelow() throws Exception {
        // The text starts with "COUNT" until the thread first writes to the label, which marks the
        // label as not yet updated.
        JLabel full = new JLabel("COUNT /100");
        JLabel below = new JLabel("COUNT /100");
        // Starting blue means a black result can only come from the thread setting the colour.
        below.setForeground(Color.BLUE);
        // 60+20+10+5+5 = 100 items, the full case; the next machine has one item fewer, 99.
        PingThread fullPing = ping(MachineConnectionTest.startMachine(60, 20, 10, 5, 5), full);
        PingThread belowPing = ping(MachineConnectionTest.startMachine(60, 20, 10, 5, 4), below);
        long deadline = System.currentTimeMillis() + 15000;
        while ((full.getText().startsWith("COUNT") || below.getText().startsWith("COUNT"))
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        fullPing.interrupt();
        belowPing.interrupt();
        assertEquals("100 /100", full.getText());
        assertEquals(Color.RED, full.getForeground());
        assertEquals("99 /100", below.getText());
        assertEquals(Color.BLACK, below.getForeground());
    }

    @Test
    void pollingKeepsTheSameStackDepth() throws Exception {
        List<Integer> depths = new CopyOnWriteArrayList<>();
        // The address has no port and no login is done; the override returns 0 without reaching a
        // machine and records the stack depth of each call.
        MachineConnection mc = new MachineConnection("127.0.0.1") {
            @Override
            public int getTotal() {
                depths.add(Thread.currentThread().getStackTrace().length);
                return 0;
            }
        };
        PingThread pt = new PingThread(mc, new JLabel());
        pt.start();
        long deadline = System.currentTimeMillis() + 15000;
        while (depths.size() < 2 && System.currentTimeMillis() < deadline) Thread.sleep(100);
        pt.interrupt();
        // Exactly two calls are expected, so no third poll may arrive within about 100 ms of the
        // second, before the interrupt.
        assertEquals(2, depths.size());
        // Equal depths show that the second poll runs at the same frame level as the first, not
        // from a call nested inside it.
        assertEquals(depths.get(0), depths.get(1));
    }
}
