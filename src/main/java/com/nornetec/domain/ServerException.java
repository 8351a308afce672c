/*
 * Checked exception declaring only its type; it holds no message or data.
 */
package com.nornetec.domain;

public class ServerException extends Exception {
}
