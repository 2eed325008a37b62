/*
 * Exposes a fixed text through read-only LiveData, backed by a private MutableLiveData set once
 * when the model is created.
 */
package com.alrador.modalisboa.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {
    private val _text = MutableLiveData<String>().apply { value = "This is home Fragment" }
    val text: LiveData<String> = _text
}
