/*
 * Carries one network-state change: a message plus the previous and the current connection flags.
 * The fields are public and also exposed through getters and setters.
 */
package com.rendara.superapp.common.event;

public class NetMsgEvent {

    public String netStateMessage;
    /**
     * The initializer true is replaced whenever the constructor runs, since the constructor
     * assigns the field.
     */
    public boolean lastConnect = true;
    public boolean isConnect;

    public NetMsgEvent(String netStateMessage, boolean lastConnect, boolean isConnect) {
        this.netStateMessage = netStateMessage;
        this.lastConnect = lastConnect;
        this.isConnect = isConnect;
    }

    public String getNetStateMessage() {
        return netStateMessage;
    }

    public boolean isConnect() {
        return isConnect;
    }

    public boolean isLastConnect() {
        return lastConnect;
    }

    public void setConnect(boolean connect) {
        isConnect = connect;
    }

    public void setLastConnect(boolean lastConnect) {
        this.lastConnect = lastConnect;
    }

    public void setNetStateMessage(String netStateMessage) {
        this.netStateMessage = netStateMessage;
    }
}
