/*
 * Exposes socketClass to B4A under the name mpSocket and turns each socketClass callback into a
 * B4A event. The event sub name is the lowercased prefix plus a suffix such as _connect or
 * _markets. Initialize creates the socketClass and stores the BA and the prefix. connect then
 * installs a fresh listener before opening the socket. Initialize must come first, because every
 * other method uses the socket, ba and eventName fields.
 */
package ir.bravinix;

import anywheresoftware.b4a.BA;

import com.bravinix.socketClass;

@BA.ShortName("mpSocket")
@BA.Version(4)
@BA.Author("Example Author")
public class wrapper {
    private socketClass socket;
    private String eventName;
    private BA ba;

    public void disconnect(){
        socket.disconnect();
    }

    /**
     * Each call creates a new socketClass; _initialize alone only refreshes ba and eventName and
     * keeps the existing socket.
     */
    public void Initialize(BA ba, String eventName) {
        this.socket = new socketClass();
        _initialize(ba,eventName);
    }
    public void _initialize(BA ba,String eventName){
        // Lowercased with BA.cul so the built names match B4A sub names; for example, prefix
        // "Sock" yields "sock_message".
        this.eventName = eventName.toLowerCase(BA.cul);
        this.ba = ba;
    }

    public void connect(String url){
        // The listener is set first, so handlers attached inside socket.connect already find it;
        // each connect replaces the previous listener object.
        listener();
        socket.connect(url);
    }

    public void emit(String method, String msg){
        socket.emit(method,msg);
    }

    public String id(){
      return socket.id();
    }

    public boolean isActive(){
        return socket.isActive();
    }

    /**
     * The anonymous listener reads this wrapper's ba and eventName fields, so a later _initialize
     * changes where subsequent events are raised.
     */
    public void listener(){
        socket.setListener(new socketClass.listener() {
            @Override
            public void onListenerConnect() {
                if (ba.subExists(eventName + "_connect")) {
                    // Socket.IO callbacks arrive off the main thread, which is why events are
                    // posted with raiseEventFromDifferentThread; _connect carries no parameters,
                    // so its sub takes none.
                    ba.raiseEventFromDifferentThread(null, null, 0, eventName + "_connect", false, null);
                }
            }

            // Connection errors are raised to the B4A side as the _disconnect event
            @Override
            public void OnListenerError(String data) {
                if (ba.subExists(eventName + "_disconnect")) {
                    ba.raiseEventFromDifferentThread(null, null, 0, eventName + "_disconnect", false, new Object[]{data});
                }
            }
            @Override
            public void onListenermessage(String data) {
                if (ba.subExists(eventName + "_message")) {
                    // The sub receives one String parameter holding the event data; when no
                    // matching sub exists, the event is silently skipped.
                    ba.raiseEventFromDifferentThread(null, null, 0, eventName + "_message", false, new Object[]{data});
                }
            }
            @Override
            public void onListenermarkets(String data) {
                if (ba.subExists(eventName + "_markets")) {
                    ba.raiseEventFromDifferentThread(null, null, 0, eventName + "_markets", false, new Object[]{data});
                }
            }
            @Override
            public void onListenerkala(String data) {
                if (ba.subExists(eventName + "_kala")) {
                    ba.raiseEventFromDifferentThread(null, null, 0, eventName + "_kala", false, new Object[]{data});
                }
            }
            @Override
            public void onListenertime(String data) {
                if (ba.subExists(eventName + "_time")) {
                    ba.raiseEventFromDifferentThread(null, null, 0, eventName + "_time", false, new Object[]{data});
                }
            }
            @Override
            public void onListenerlogin(String data) {
                if (ba.subExists(eventName + "_login")) {
                    ba.raiseEventFromDifferentThread(null, null, 0, eventName + "_login", false, new Object[]{data});
                }
            }
            @Override
            public void onListenerregister(String data) {
                if (ba.subExists(eventName + "_register")) {
                    ba.raiseEventFromDifferentThread(null, null, 0, eventName + "_register", false, new Object[]{data});
                }
            }
        });
    }
}
