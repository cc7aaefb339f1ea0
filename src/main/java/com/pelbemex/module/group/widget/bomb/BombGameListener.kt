package com.pelbemex.module.group.widget.bomb

/**
 * Callbacks of the bomb game: the layout lifecycle steps that the processing layout hands on to
 * its child layouts, and the start and end of the wheel rotation raised by BombGameView.
 */
interface BombGameListener {

    fun onInitView()

    fun onBindEvents()

    fun onSetDefaultUIParam()

    fun onSetDefaultUISize()

    fun onBombGameDestroy()

    fun onRotateAnimationStart()

    /**
     * The rotation has stopped on the seat at position.
     */
    fun onRotateAnimationEnd(position: Int)
}
