/*
 * Three constants, USERINFO, LANDLINE and STRUCTURE, ordinals 0 to 2.
 */
package com.pelvivik.nobook.enums

enum class SearchResultEnum { USERINFO, LANDLINE, STRUCTURE }
