/*
 * Wraps one RMI session to a machine: tryConnect looks up the remote service at the given host and
 * logs in, keeping the returned string as a cookie that each later remote call passes back.
 * Results come back as ints: 1 for success, -1 for a blank address or unreachable service, -2 for
 * a bad password, -3 if a user is already logged in, and -4 for any other exception. The public
 * empty flag starts false once constructed and is read by callers such as PingThread to tell
 * whether the session is live. disconnect clears ip, server and cookie.
 */
package com.synerix.beds.Server;

import com.synerix.beds.rmi.Recyterface;

import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.Vector;

public class MachineConnection {
    public boolean empty = true;
    private String ip;
    private String cookie;
    private Recyterface server;

    public MachineConnection(String ipNo) {
        empty = false;
        ip = ipNo;        
    }

    public int tryConnect(String password)   {
        // A null or empty address gives -1, the same code as an unreachable host, without
        // attempting a lookup.
        if(ip==null || ip.equals("")) return -1;

        try {
            server = (Recyterface) Naming.lookup("rmi://" + ip + "/RecyService");
            String result = server.login(password);
            System.out.println(result);
            // Any login reply other than the two fixed strings is kept as the session cookie.
            if (result.equals("bad password")) {
                return -2;
            } else if (result.equals("already logged")) {
                return -3;
            } else {
                cookie = result;
                return 1;
            }
        } catch (MalformedURLException ex) {
            return -1;
        } catch (NotBoundException ex) {
            return -1;
        } catch (RemoteException ex) {
            return -1;
        } catch (Exception ex) {
            ex.printStackTrace();
            return -4;
        }

        
    }

    /**
     * Any failure, including a call before a successful connect when server is still null, returns
     * -2 instead of throwing, so pollers show a negative count.
     */
    public int getTotal() {
        try {
            return server.getItemCount(cookie);
        } catch (Exception ex) {
            return -2;
        }
    }

    public void disconnect() {
        try {
            server.logout();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // These fields are cleared in finally, so they are reset even when logout throws.
            ip = null;
            server = null;
            cookie = null;
        }
    }

    public void emptyMachine() {
        try {
            server.emptyMachine(cookie);
        } catch (Exception ex) {
            ex.printStackTrace();
            MessageThread mt = new MessageThread("Error encountered: " + ex.toString());
            mt.start();
        }
    }

    public Vector<String> getFeedback(){
        Vector<String> result;
        try {
            result = server.getFeedback(cookie);
        } catch (Exception ex) {
            result = new Vector<String>();
            result.add("Error encountered: " + ex.toString());
        }
        return result;
    }
    
    public String getDetails() {
        String[] resultS;
        String ret;
        try {
            Vector<String> result = server.getDetailedTotal(cookie);
            resultS = result.toArray(new String[result.size()]);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "Error getting details";
        }

        // The reply is read as five counts in a fixed order: cans, plastic, glass, bags, crates.
        // An empty or one-element reply yields the error text.
        if(resultS.length>1) {
            ret = "";
            ret += resultS[0] + " Cans\r\n";
            ret += resultS[1] + " Plastic Bottles\r\n";
            ret += resultS[2] + " Glass Bottles\r\n";
            ret += resultS[3] + " Bags\r\n";
            ret += resultS[4] + " Crates\r\n";
            return ret;
        } else {
            return "Error getting details";
        }
    }

}
