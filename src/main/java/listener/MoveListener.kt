package listener

/** The listener that WaterMarkView.setMoveListener takes; the view makes no call on it. */
interface MoveListener
