/*
 * A data-less marker that HomeFooterBinder matches by type to show the footer row.
 */
package com.alrador.modalisboa.components.binders

class FooterItem
