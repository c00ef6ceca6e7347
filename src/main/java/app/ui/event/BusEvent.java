/*
 * Message posted on the EventBus: an event id and an optional payload, which stays null when the
 * one-argument constructor is used.
 */
package app.ui.event;

public class BusEvent {
    public int eventId;
    public Object data;
    public BusEvent(int eventId){
        this.eventId = eventId;
    }
    public BusEvent(int eventId,Object data){
        this.eventId = eventId;
        this.data = data;
    }
}
