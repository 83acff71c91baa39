/*
 * Wraps a Socket.IO client so that connection errors, connects and six named server events reach
 * one callback object as strings. connect replaces any earlier socket, starts connecting and
 * attaches handlers. Each handler reads the listener field when its event fires and passes
 * String.valueOf of the first event argument. setListener can therefore come before or after
 * connect, and events that arrive while no listener is set are dropped. disconnect, emit, id and
 * isActive all use the socket field, so connect must have run before any of them.
 */
package com.bravinix;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URI;

public class socketClass {
    /**
     * Callback set with one method per Socket.IO event; each data method receives the event's
     * first argument as text, and OnListenerError receives the connect_error argument the same
     * way.
     */
    public interface listener
    {
        public void OnListenerError(String error);
        public  void onListenerConnect();
        public void onListenermessage(String data);
        public void onListenermarkets(String data);
        public void onListenerkala(String data);
        public  void onListenertime(String data);
        public  void onListenerlogin(String data);
        public  void onListenerregister(String data);
    }
    /**
     * Read by every handler at the moment its event fires, so replacing it redirects later events;
     * null means events are ignored.
     */
    listener listenerSocket;
    private Socket socket;

    public void setListener(listener listener){
        this.listenerSocket = listener;
    }

    /**
     * Each call disconnects the previous Socket and drops its handlers, then builds a new one and
     * replaces the field, so disconnect, emit, id and isActive
     * act only on the most recent one.
     */
    public void connect(String url){
        if(socket!=null){
            socket.disconnect().off();
        }
        // URI.create throws IllegalArgumentException on a malformed URL string, before the old
        // socket field is replaced.
        socket = IO.socket(URI.create(url));
        socket.connect();
        socket.on("connect_error", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if(listenerSocket!=null){
                    // String.valueOf turns whatever object the client passes into text; for
                    // example a null first argument becomes the four-character string "null".
                    listenerSocket.OnListenerError(String.valueOf(args[0]));
                }
            }
        });
        socket.on("connect", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if(listenerSocket!=null){
                    listenerSocket.onListenerConnect();
                }
            }
        });
        // Drop any handlers left from an earlier connect before registering new ones
        socket.off("message");
        socket.off("markets");
        socket.off("kala");
        socket.off("time");
        socket.off("login");
        socket.off("register");
        // Only args[0] is forwarded; any further arguments or acknowledgement callbacks in the
        // event are ignored.
        socket.on("message", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if(listenerSocket!=null){
                    listenerSocket.onListenermessage(String.valueOf(args[0]));
                }
            }
        });

        socket.on("markets", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if(listenerSocket!=null){
                    listenerSocket.onListenermarkets(String.valueOf(args[0]));
                }
            }
        });

        socket.on("kala", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if(listenerSocket!=null){
                    listenerSocket.onListenerkala(String.valueOf(args[0]));
                }
            }
        });

        socket.on("time", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if(listenerSocket!=null){
                    listenerSocket.onListenertime(String.valueOf(args[0]));
                }
            }
        });
        socket.on("login", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if(listenerSocket!=null){
                    listenerSocket.onListenerlogin(String.valueOf(args[0]));
                }
            }
        });

        socket.on("register", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if(listenerSocket!=null){
                    listenerSocket.onListenerregister(String.valueOf(args[0]));
                }
            }
        });

    }

    public void disconnect(){
        socket.disconnect();
    }


    public void emit(String method,String msg){
        // msg goes out as a single string argument under the event name method, so the server
        // receives a string rather than a parsed object.
        socket.emit(method,msg);

    }

    public String id(){
        return socket.id();
    }

    public boolean  isActive(){
        // Reports whether the socket has been opened with connect and not yet closed, not whether
        // the handshake has completed.
        return socket.isActive();
    }
}
