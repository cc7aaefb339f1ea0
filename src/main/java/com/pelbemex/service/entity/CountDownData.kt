/*
 * Mutable day, week and month countdown values, each starting at zero.
 */
package com.pelbemex.service.entity

class CountDownData {
    var dayCountdown = 0
    var weekCountdown = 0
    var monthCountdown = 0
}
