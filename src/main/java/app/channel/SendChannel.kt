/*
 * Send-side channel type that joins x_2 with the ChannelBase operations and adds no members of its
 * own.
 */
package app.channel

import g5.x_2

interface SendChannel<in E> : x_2, ChannelBase<E>
