/*
 * Declares an empty request type with no fields or members.
 */
package com.lanlevel.ellatia.network.request

class StationDataReq
