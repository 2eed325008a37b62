/*
 * Function object that returns RepositoryManager.instance each time it is invoked.
 */
package com.alrador.modalisboa.data

object RepositoryManagerInstanceProvider: () -> RepositoryManager {
    override fun invoke(): RepositoryManager = RepositoryManager.instance
}
