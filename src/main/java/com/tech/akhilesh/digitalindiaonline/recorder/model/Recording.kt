/*
 * Holds a recording's uri string, file name and playing flag; Serializable.
 */
package com.tech.akhilesh.digitalindiaonline.recorder.model

import java.io.Serializable

class Recording(//Uri of recording
    var uri: String,
    var fileName: String,
    var isPlaying: Boolean
) : Serializable
