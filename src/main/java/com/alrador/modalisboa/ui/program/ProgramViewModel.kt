package com.alrador.modalisboa.ui.program

import androidx.lifecycle.ViewModel

/**
 * ProgramFragment's view model. The fragment keeps its own state, so this holds nothing yet.
 */
class ProgramViewModel : ViewModel()
