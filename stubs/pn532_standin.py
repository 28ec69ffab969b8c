#!/usr/bin/env python3
"""Stand-in for a PN532 NFC reader (the hardware cannot be had here), not a real device.

It serves libnfc's pn532_uart driver on a pseudo-terminal and holds one MIFARE Ultralight
tag whose memory is a raw dump file, 4 bytes a page. The tag is in the field while that
file exists; deleting the file takes the tag away.

Usage: python3 stubs/pn532_standin.py LINK DUMP
  LINK  path linked to the pseudo-terminal; point libnfc at it with
        LIBNFC_DEFAULT_DEVICE=pn532_uart:LINK
  DUMP  the tag's memory: UID = bytes 0-2 and 4-7, ATQA 00 44, SAK 00
"""
import os
import pty
import sys
import tty

ACK = bytes([0x00, 0x00, 0xFF, 0x00, 0xFF, 0x00])
ERROR_FRAME = bytes([0x00, 0x00, 0xFF, 0x01, 0xFF, 0x7F, 0x81, 0x00])
TYPE_MIFARE = 0x10


def frame(command, data):
    body = bytes([0xD5, command + 1]) + data
    return bytes([0x00, 0x00, 0xFF, len(body), -len(body) & 0xFF]) + body + bytes([-sum(body) & 0xFF, 0x00])


class Ultralight:
    def __init__(self, path):
        self.path = path

    def memory(self):
        try:
            with open(self.path, 'rb') as f:
                return bytearray(f.read())
        except FileNotFoundError:
            return None

    def target_data(self):
        """Tg, ATQA, SAK, UID length and UID, as InListPassiveTarget gives them; None with no tag."""
        memory = self.memory()
        if memory is None:
            return None
        uid = memory[0:3] + memory[4:8]
        return bytes([0x01, 0x00, 0x44, 0x00, len(uid)]) + uid

    def answer(self, command):
        """The tag's answer to a command, or None when it gives none."""
        memory = self.memory()
        if memory is None or len(command) < 2:
            return None
        pages = len(memory) // 4
        page = command[1]
        if command[0] == 0x30 and page < pages:
            return b''.join(memory[(page + i) % pages * 4:(page + i) % pages * 4 + 4] for i in range(4))
        if command[0] == 0xA0 and page < pages and len(command) == 18:
            memory[page * 4:page * 4 + 4] = command[2:6]
            with open(self.path, 'wb') as f:
                f.write(memory)
            return b''
        return None


class Reader:
    def __init__(self, tag):
        self.tag = tag
        self.registers = {}

    def exchange(self, command):
        reply = self.tag.answer(command)
        return b'\x01' if reply is None else b'\x00' + reply

    def answer(self, command, data):
        """The data of the reader's answer, or None for a command it does not know."""
        if command in (0x12, 0x14, 0x32):  # SetParameters, SAMConfiguration, RFConfiguration
            return b''
        if command == 0x00:  # Diagnose
            return data
        if command == 0x02:  # GetFirmwareVersion: a PN532
            return bytes([0x32, 0x01, 0x06, 0x07])
        if command == 0x06:  # ReadRegister
            return bytes(self.registers.get(data[i:i + 2], 0) for i in range(0, len(data) - 1, 2))
        if command == 0x08:  # WriteRegister
            for i in range(0, len(data) - 2, 3):
                self.registers[data[i:i + 2]] = data[i + 2]
            return b''
        if command == 0x4A:  # InListPassiveTarget: MaxTg, BrTy (0: 106 kbps type A)
            target = self.tag.target_data() if data[1] == 0x00 else None
            return b'\x00' if target is None else b'\x01' + target
        if command == 0x60:  # InAutoPoll: PollNr, Period, types
            target = self.tag.target_data() if TYPE_MIFARE in data[2:] else None
            return b'\x00' if target is None else bytes([0x01, TYPE_MIFARE, len(target)]) + target
        if command == 0x40:  # InDataExchange: Tg, tag command
            return self.exchange(data[1:])
        if command == 0x42:  # InCommunicateThru
            return self.exchange(data)
        if command in (0x16, 0x44, 0x52):  # PowerDown, InDeselect, InRelease
            return b'\x00'
        return None

    def serve(self, port):
        pending = b''
        while True:
            pending += os.read(port, 4096)
            while True:
                start = pending.find(b'\x00\xff')
                if start < 0 or len(pending) < start + 4:
                    break
                length, length_check = pending[start + 2], pending[start + 3]
                if length == 0 and length_check == 0xFF:  # the host's ACK: an abort, no answer
                    pending = pending[start + 5:]
                    continue
                end = start + 4 + length + 2
                if len(pending) < end:
                    break
                body, data_check = pending[start + 4:end - 2], pending[end - 2]
                pending = pending[end:]
                if (length + length_check) & 0xFF or (sum(body) + data_check) & 0xFF or body[0] != 0xD4:
                    continue
                reply = self.answer(body[1], body[2:])
                os.write(port, ACK + (ERROR_FRAME if reply is None else frame(body[1], reply)))


def main():
    link, dump = sys.argv[1:3]
    port, own_end = pty.openpty()  # keeping own_end open lets programs open and close the port
    tty.setraw(own_end)
    if os.path.lexists(link):
        os.remove(link)
    os.symlink(os.ttyname(own_end), link)
    print('PN532 stand-in on ' + link, flush=True)
    Reader(Ultralight(dump)).serve(port)


if __name__ == '__main__':
    main()
