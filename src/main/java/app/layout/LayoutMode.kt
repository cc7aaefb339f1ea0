package app.layout

/** Layout mode */
enum class LayoutMode {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes those ordinals.
     */
    VERTICAL,
    HORIZONTAL,
    GRID
}
