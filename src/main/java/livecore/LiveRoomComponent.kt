package livecore

/**
 * Marks a room service that belongs to one voice room: it lives from the room's start to its stop
 * and is looked up through that room's context.
 */
interface LiveRoomComponent
