// Stand-in for Forge 47: base class of events.
package net.minecraftforge.eventbus.api;

public class Event {
}
