/*
 * Remote RMI contract whose methods, except login and logout, take a cookie string; each declares
 * RemoteException, which RMI throws when a remote call fails.
 */
package com.synerix.beds.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

public interface Recyterface extends Remote {
    /**
     * Vector results are serialized across RMI, so the caller gets its own copy, not the server's
     * object.
     */
    public Vector<String> getFeedback(String cookie) throws RemoteException;
    public int emptyMachine(String cookie) throws RemoteException;
    public int getItemCount(String cookie) throws RemoteException;
    public Vector<String> getDetailedTotal(String cookie) throws RemoteException;
    public String login(String password) throws RemoteException;
    public String logout() throws RemoteException;
}
