/*
 * Completion listener for a Play services task that ignores the result, whether it succeeded or
 * failed.
 */
package com.alrador.modalisboa.data

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

object LogoutCompleteListener : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {

    }
}
