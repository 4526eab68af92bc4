/*
 * Base view model whose error manager is field-injected, so subclasses can use it only after
 * injection.
 */
package com.example.chatgpt.ui.base

import androidx.lifecycle.ViewModel
import com.example.chatgpt.usecase.errors.ErrorManager
import javax.inject.Inject

abstract class BaseViewModel : ViewModel() {
    @Inject
    lateinit var errorManager: ErrorManager
}
