/*
 * Callback base whose hooks all default to no-ops, so subclasses override only what they need.
 */
package com.example.chatgpt.rate

abstract class RatingDialogListener {
    open fun onRated() {}
    open fun onDone() {}
    open fun onChangeStar(rate: Int) {}
    open fun onLaterButtonClicked() {}
    open fun onSubmitButtonClicked(rate: Int, comment: String) {}
}
