/*
 * Holds the keywords that KeywordsBinder renders together in one styled text.
 */
package com.alrador.modalisboa.components.binders

import com.alrador.modalisboa.data.models.KeywordModel

class KeywordItem(
    var list: List<KeywordModel>
)
