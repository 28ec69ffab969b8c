package org.dorriza.smartcards;

import org.dorriza.mifare.LibnfcMIFARELibrary;

/**
 * collection of commands in interface
 *         mifare_cmd
 */
public class MifareCommands implements LibnfcMIFARELibrary.mifare_cmd{
}
