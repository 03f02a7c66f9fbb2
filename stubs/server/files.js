// Stands in for the file and image hosts (CDN, image buckets, PDF and JSON file stores) that the
// data links to: /files/<name> answers with an upload saved under .data/uploads, a file from
// seed/files, or a small generated file of the kind the name's extension asks for (a PNG image,
// a one-page PDF, a short WAV sound, an HTML page).
const fs = require('fs');
const path = require('path');
const zlib = require('zlib');

const UPLOADS = path.join(__dirname, '.data', 'uploads');
const SEED = path.join(__dirname, 'seed', 'files');

function saveUpload(name, buffer) {
  fs.mkdirSync(UPLOADS, { recursive: true });
  fs.writeFileSync(path.join(UPLOADS, path.basename(name)), buffer || Buffer.alloc(0));
}

const CRC = Array.from({ length: 256 }, (_, n) => {
  let c = n;
  for (let k = 0; k < 8; k++) c = c & 1 ? 0xedb88320 ^ (c >>> 1) : c >>> 1;
  return c >>> 0;
});
function crc32(buf) {
  let c = 0xffffffff;
  for (const b of buf) c = CRC[(c ^ b) & 0xff] ^ (c >>> 8);
  return (c ^ 0xffffffff) >>> 0;
}
function chunk(type, data) {
  const len = Buffer.alloc(4);
  len.writeUInt32BE(data.length);
  const td = Buffer.concat([Buffer.from(type), data]);
  const crc = Buffer.alloc(4);
  crc.writeUInt32BE(crc32(td));
  return Buffer.concat([len, td, crc]);
}

// A 96x96 PNG in one colour taken from the name, so different images look different.
function png(name, size = 96) {
  let h = 0;
  for (const ch of name) h = (h * 31 + ch.charCodeAt(0)) >>> 0;
  const rgb = [64 + (h & 0x7f), 64 + ((h >> 8) & 0x7f), 64 + ((h >> 16) & 0x7f)];
  const row = Buffer.alloc(1 + size * 3);
  for (let x = 0; x < size; x++) row.set(rgb, 1 + x * 3);
  const raw = Buffer.concat(Array(size).fill(row));
  const ihdr = Buffer.alloc(13);
  ihdr.writeUInt32BE(size, 0);
  ihdr.writeUInt32BE(size, 4);
  ihdr.set([8, 2, 0, 0, 0], 8);
  return Buffer.concat([Buffer.from([0x89, 0x50, 0x4e, 0x47, 0x0d, 0x0a, 0x1a, 0x0a]), chunk('IHDR', ihdr), chunk('IDAT', zlib.deflateSync(raw)), chunk('IEND', Buffer.alloc(0))]);
}

// A valid one-page PDF that shows the file's name.
function pdf(title) {
  const text = title.replace(/[()\\]/g, ' ');
  const stream = `BT /F1 18 Tf 72 720 Td (${text}) Tj 0 -28 Td /F1 12 Tf (Sample document served by the local stand-in server.) Tj ET`;
  const objs = [
    '<< /Type /Catalog /Pages 2 0 R >>',
    '<< /Type /Pages /Kids [3 0 R] /Count 1 >>',
    '<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>',
    `<< /Length ${stream.length} >>\nstream\n${stream}\nendstream`,
    '<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>',
  ];
  let out = '%PDF-1.4\n';
  const offs = [];
  objs.forEach((o, i) => {
    offs.push(out.length);
    out += `${i + 1} 0 obj\n${o}\nendobj\n`;
  });
  const xref = out.length;
  out += `xref\n0 ${objs.length + 1}\n0000000000 65535 f \n${offs.map((o) => `${String(o).padStart(10, '0')} 00000 n \n`).join('')}`;
  out += `trailer\n<< /Size ${objs.length + 1} /Root 1 0 R >>\nstartxref\n${xref}\n%%EOF\n`;
  return Buffer.from(out, 'latin1');
}

// One second of silence, 8 kHz mono.
function wav() {
  const n = 8000;
  const b = Buffer.alloc(44 + n);
  b.write('RIFF', 0);
  b.writeUInt32LE(36 + n, 4);
  b.write('WAVEfmt ', 8);
  b.writeUInt32LE(16, 16);
  b.writeUInt16LE(1, 20);
  b.writeUInt16LE(1, 22);
  b.writeUInt32LE(8000, 24);
  b.writeUInt32LE(8000, 28);
  b.writeUInt16LE(1, 32);
  b.writeUInt16LE(8, 34);
  b.write('data', 36);
  b.writeUInt32LE(n, 40);
  b.fill(128, 44);
  return b;
}

// Answers for a file name; null when nothing fits.
function fileFor(name) {
  const base = path.basename(decodeURIComponent(name));
  for (const dir of [UPLOADS, SEED]) {
    const f = path.join(dir, base);
    if (fs.existsSync(f) && fs.statSync(f).isFile()) return { type: typeOf(base), body: fs.readFileSync(f) };
  }
  const ext = path.extname(base).toLowerCase();
  if (['.png', '.jpg', '.jpeg', '.gif', '.webp', '.bmp', '.svg'].includes(ext) || !ext) return { type: 'image/png', body: png(base) };
  if (ext === '.pdf') return { type: 'application/pdf', body: pdf(path.basename(base, ext)) };
  // A video stands in as its sound track: players recognise the WAV by its content.
  if (['.mp3', '.wav', '.m4a', '.aac', '.mp4'].includes(ext)) return { type: 'audio/wav', body: wav() };
  if (['.html', '.htm'].includes(ext)) return { type: 'text/html', body: Buffer.from(`<html><body><h3>${base}</h3><p>Sample page served by the local stand-in server.</p></body></html>`) };
  if (ext === '.json') return { type: 'application/json', body: Buffer.from('{}') };
  return null;
}

function typeOf(name) {
  return { '.json': 'application/json', '.pdf': 'application/pdf', '.png': 'image/png', '.jpg': 'image/jpeg', '.jpeg': 'image/jpeg', '.html': 'text/html', '.xml': 'text/xml', '.txt': 'text/plain' }[path.extname(name).toLowerCase()] || 'application/octet-stream';
}

function send(res, name) {
  const f = fileFor(name);
  if (!f) return res.status(404).type('text/plain').send('No such file');
  res.type(f.type).send(f.body);
}

module.exports = { saveUpload, send, fileFor, png };
